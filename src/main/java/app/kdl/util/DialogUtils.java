/*
 * Builds a confirm and cancel AlertDialog in the Dialog_Red style, with title and message given as
 * string resource IDs.
 */
package app.kdl.util;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.zenrevio.android.R;

public class DialogUtils {
    /**
     * 创建AlertDialog
     *
     * @param title   为0时，没有标题
     * @param message 提示信息, 为0时没有提示信息
     * @return 创建的对话框
     */
    public static AlertDialog createDialog(Context context, int title, int message, DialogInterface.OnClickListener clickListener, DialogInterface.OnClickListener cancelListener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.Dialog_Red);
        // A resource ID of 0 means absent, so that title or message is simply not set.
        if (title != 0)
            builder.setTitle(title);
        if (message != 0)
            builder.setMessage(message);
        // Both buttons use fixed confirm and cancel labels, and a null listener lets the button
        // just dismiss the dialog.
        builder.setPositiveButton(R.string.btn_confirm, clickListener);
        builder.setNegativeButton(R.string.btn_cancel, cancelListener);
        // The dialog is only created here; callers must show it themselves.
        return builder.create();
    }
}
