package com.zendara.voice.translate.base;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * An AlertDialog whose content is the data-binding layout layoutRes. Subclasses fill the binding in
 * their init and get onShowDialog before each show, onDismissDialog on every dismissal and
 * onDismissDialogOutside when the user cancels it (outside tap or back).
 */
public abstract class BaseAlertDialog<B extends ViewDataBinding> {

    private final Context context;
    private final B binding;
    private final AlertDialog dialog;

    public BaseAlertDialog(Context context, @LayoutRes int layoutRes) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false);
        dialog = new AlertDialog.Builder(context).setView(binding.getRoot()).create();
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.setOnCancelListener(d -> onDismissDialogOutside());
    }

    public Context getContext() {
        return context;
    }

    public B getBinding() {
        return binding;
    }

    public abstract void onDismissDialog();

    public abstract void onShowDialog();

    public void onDismissDialogOutside() {
    }

    public void setCancelAble(boolean cancelable) {
        dialog.setCancelable(cancelable);
    }

    public void setCancelAbleOutside(boolean cancelable) {
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    public void show() {
        onShowDialog();
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
