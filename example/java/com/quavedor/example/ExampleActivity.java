/*
 * Hosts a minimal game screen that wires every QUAVEDOR notifier to a Report and forwards each
 * Activity callback to the QUAVEDOR singleton. onCreate registers the notifiers before init, since
 * anything init reports goes to whichever notifier is set at that moment. Every Report writes
 * through show, which logs the line and appends it to the TextView that is the whole layout, so
 * getReport reads back the full history. Each new instance registers its own Reports, so later
 * reports land in the activity created last.
 */
package com.quavedor.example;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.TextView;

import com.quavedor.mediator.QUAVEDOR;
import com.quavedor.mediator.sdk.listener.IXLExitNotifier;
import com.quavedor.mediator.sdk.listener.IXLInitNotifier;
import com.quavedor.mediator.sdk.listener.IXLPayNotifier;
import com.quavedor.mediator.sdk.listener.IXLSwitchAccountNotifier;
import com.quavedor.mediator.sdk.user.XLUserInfo;

/**
 * The example game: sets the notifiers, inits QUAVEDOR, forwards its lifecycle, and shows each
 * notifier's report as a line of its TextView.
 */
public class ExampleActivity extends Activity {
    /**
     * The activity's only view; its text is the running report, one line per notifier event.
     */
    private TextView log;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        log = new TextView(this);
        setContentView(log);
        // Registration comes before init so the "init" Report is in place when init reports;
        // ExampleGameTest expects "init success" as the first line right after setup.
        QUAVEDOR q = QUAVEDOR.getInstance();
        q.setIXLInitNotifier(new Report("init"));
        q.setIXLLoginNotifier(new Report("login"));
        // Login and switch Reports answer through the onLogin methods and onLogout; init, pay and
        // exit Reports answer through onSuccess, onFailed and onCancel.
        q.setIxlSwitchAccountNotifier(new Report("switch"));
        q.setIXLPayNotifier(new Report("pay"));
        q.setIXLExitNotifier(new Report("exit"));
        q.init(this);
        // Forwarded after init, so the plugin records onInit and then onCreate.
        q.onCreate();
    }

    /** The notifiers' reports so far, one line each. */
    public String getReport() {
        return log.getText().toString();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // In the start-side callbacks super runs first and the plugin hears of the event
        // afterwards.
        QUAVEDOR.getInstance().onStart(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        QUAVEDOR.getInstance().onRestart(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        QUAVEDOR.getInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        // In teardown the order is reversed: the plugin hears onPause, onStop, onDestroy and back
        // presses before the Activity's own handling runs.
        QUAVEDOR.getInstance().onPause(this);
        super.onPause();
    }

    @Override
    protected void onStop() {
        QUAVEDOR.getInstance().onStop(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        QUAVEDOR.getInstance().onDestroy(this);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        QUAVEDOR.getInstance().onNewIntent(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // ExampleGameTest sees request code 7 arrive with RESULT_OK and the very data Intent it
        // sent.
        QUAVEDOR.getInstance().onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        QUAVEDOR.getInstance().onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        QUAVEDOR.getInstance().onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onBackPressed() {
        QUAVEDOR.getInstance().onBackPressed(this);
        super.onBackPressed();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        QUAVEDOR.getInstance().onWindowFocusChanged(hasFocus);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When the plugin returns true, the key counts as consumed and super never sees it. With
        // false, as the test gets for volume-up, Activity's default handling runs.
        return QUAVEDOR.getInstance().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    /**
     * Every Report line passes here. A login finished on another thread shows up only once the
     * main looper runs, as ExampleGameTest checks.
     */
    private void show(String line) {
        Log.i("ExampleActivity", line);
        log.append(line + "\n");
    }

    /** One notifier for each of QUAVEDOR's kinds; name starts each line it shows. */
    private class Report implements IXLInitNotifier, IXLSwitchAccountNotifier, IXLPayNotifier, IXLExitNotifier {
        /**
         * Prefix for every line; for example, "pay" gives "pay failed: unpaid" when billing is
         * refused.
         */
        private final String name;

        Report(String name) {
            this.name = name;
        }

        @Override
        public void onSuccess() {
            show(name + " success");
        }

        @Override
        public void onFailed(String msg) {
            show(name + " failed: " + msg);
        }

        @Override
        public void onCancel(String msg) {
            show(name + " cancel: " + msg);
        }

        @Override
        public void onLoginSuccess(XLUserInfo userInfo) {
            // Shows the user's passport, so signing in as alice yields "login success: alice", and
            // a switch Report prints "switch success: carol" the same way.
            show(name + " success: " + userInfo.getPassport());
        }

        @Override
        public void onLoginFailed(String msg) {
            // Same wording as onFailed, so a login without an account reads "login failed: no
            // account".
            show(name + " failed: " + msg);
        }

        @Override
        public void onLoginCancell(String msg) {
            show(name + " cancel: " + msg);
        }

        @Override
        public void onLogout() {
            show(name + " logout");
        }
    }
}
