/*
 * Confirmation dialog that shows a message taken from its fragment arguments and passes clicks on
 * two of its views to listeners supplied by the caller before it closes. setupViews wires all
 * three clickable views, so each listener only has to be assigned before a tap. A listener that is
 * still null is skipped and the dialog closes anyway.
 */
package com.b.w.mob.ui.cleancore.common;

import app.ad.resolve.StringLookup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.b.w.mob.ui.cleancore.databinding.DialogCleanExitBinding;
import com.b.w.mobile.ui.core.BaseDialog;

/**
 * 清理退出二次确认弹窗。
 */
public class CleanExitDialog extends BaseDialog<DialogCleanExitBinding> {

    /**
     * A tap on titleText invokes this listener, not a tap on actionButton; cancelListener is the
     * one that actionButton triggers.
     */
    public View.OnClickListener confirmListener;
    public View.OnClickListener cancelListener;

    /**
     * 获取弹窗标识。
     *
     * @return 标识
     */
    @NonNull
    @Override
    public String getTrackingName() {
        return StringLookup.resolve("", "");
    }

    /**
     * 初始化视图。
     */
    @Override
    public void setupViews() {
        String message = "";
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getString returns null if the key is absent, so message is filled only when the
            // caller stored it under the resolved key.
            message = bundle.getString(StringLookup.resolve("", ""));
        }
        binding.titleText.setOnClickListener(this::onConfirmClick);
        binding.actionButton.setOnClickListener(this::onCancelClick);
        binding.closeImage.setOnClickListener(this::onDismissClick);
        binding.messageText.setText(message);
    }

    @NonNull
    @Override
    public DialogCleanExitBinding createBinding(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return DialogCleanExitBinding.inflate(inflater, container, false);
    }

    /**
     * 处理确认按钮点击。
     *
     * @param view 按钮视图
     */
    private void onConfirmClick(View view) {
        if (confirmListener != null) {
            confirmListener.onClick(view);
        }
        dismiss();
    }

    /**
     * 处理取消按钮点击。
     *
     * @param view 按钮视图
     */
    private void onCancelClick(View view) {
        if (cancelListener != null) {
            cancelListener.onClick(view);
        }
        dismiss();
    }

    /**
     * 处理关闭按钮点击。
     *
     * @param view 按钮视图
     */
    private void onDismissClick(View view) {
        // Closes with dismissAllowingStateLoss, which does not throw after state has been saved,
        // and notifies neither listener.
        dismissAllowingStateLoss();
    }
}
