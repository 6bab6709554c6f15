/*
 * Keeps an in-memory log and shows it in a dialog that follows new lines while it is open.
 * appendLogDialog posts each line to the main looper, where it is added to the shared buffer and,
 * while a dialog's views are held, also to the view, which then scrolls to the bottom.
 * showLogDialog builds the dialog on the UI thread, fills it from the buffer and drops the view
 * references on dismiss, so later lines go only to the buffer.
 */
package w1;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.widget.ScrollView;
import android.widget.TextView;

import com.oblelio.h5arpg.x2.fusionlib.R;

public class JSBridge {
    /**
     * Bound to the main looper, so every touch of the views happens on the UI thread.
     */
    public static Handler m_Handler = new Handler(Looper.getMainLooper());

    private static final StringBuilder mLog = new StringBuilder();
    private static TextView mLogView = null;
    private static ScrollView mScrollView = null;

    public static void appendLogDialog(String content) {
        final String line = content + "\n";
        // The line is kept and shown by an open log dialog in the same UI-thread step.
        m_Handler.post(new Runnable() {
            public void run() {
                synchronized (mLog) {
                    mLog.append(line);
                }
                if (mLogView != null) {
                    mLogView.append(line);
                    mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                }
            }
        });
    }

    public static void showLogDialog(String jsonString) {
        final MainActivity act = MainActivity.s_oActivityInstance;
        act.runOnUiThread(new Runnable() {
            public void run() {
                Dialog dialog = new Dialog(act);
                dialog.setContentView(R.layout.log_dialog);
                mScrollView = (ScrollView) dialog.findViewById(R.id.scrollView);
                mLogView = (TextView) dialog.findViewById(R.id.textView);
                // A line added before the dialog opens comes only from this copy, and later ones
                // only from the posted append, so no line shows twice.
                synchronized (mLog) {
                    mLogView.setText(mLog.toString());
                }
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    public void onDismiss(DialogInterface d) {
                        mLogView = null;
                        mScrollView = null;
                    }
                });
                dialog.show();
            }
        });
    }
}
