package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager.OnActivityResultListener;

/**
 * Stand-in for the cocos2d-x engine's activity (not the engine): it registers itself with
 * Cocos2dxHelper when created and hands each activity result to every listener added there.
 */
public class Cocos2dxActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Cocos2dxHelper.init(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        for (OnActivityResultListener listener : Cocos2dxHelper.onActivityResultListeners) {
            listener.onActivityResult(requestCode, resultCode, data);
        }
    }
}
