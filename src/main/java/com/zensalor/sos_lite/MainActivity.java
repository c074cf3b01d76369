/*
 * Hosts the computer-opponent board fragment as the activity's whole content.
 */
package com.zensalor.sos_lite;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

/**
 * The launcher: shows the board against the computer and nothing else.
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the board already added, so it is only added
        // on a first start.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new Against_CPU_Board()).commit();
        }
    }
}
