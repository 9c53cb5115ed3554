/*
 * Builder collects texts, styling and listeners, and create() turns its current state into a new
 * BaseDialog wired to those values. Calling create() again yields another independent dialog.
 */
package com.base.common.dialog

import android.app.Dialog
import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import com.base.common.R
import com.base.framework.base.BaseDialog

/**
 * Title, message and two buttons (layout dialog_message). A null or empty cancel text leaves only
 * the confirm button. Each button calls its listener, then dismisses the dialog.
 */
class MessageDialog {

    class Builder(private val context: Context) {
        private var title: CharSequence? = null
        private var message: CharSequence? = null
        /**
         * These three stay null unless set, and create() applies each only when it is non-null, so
         * otherwise the layout's own color, size and gravity remain.
         */
        private var messageTxtColor: Int? = null
        private var messageTextSize: Float? = null
        private var textGravity: Int? = null
        private var messageTextMovement = false
        /**
         * Confirm and cancel start from the default strings, so both buttons show unless setCancel
         * is given null or empty text.
         */
        private var confirm: CharSequence? = context.getString(R.string.default_confirm)
        private var cancel: CharSequence? = context.getString(R.string.default_cancel)
        private var cancelable = true
        private var canceledOnTouchOutside = true
        private var onConfirmListener: ((Dialog?) -> Unit)? = null
        private var onCancelListener: ((Dialog?) -> Unit)? = null

        fun setTitle(title: CharSequence?) = apply { this.title = title }

        fun setTitle(@StringRes title: Int) = setTitle(context.getString(title))

        fun setMessage(message: CharSequence?) = apply { this.message = message }

        fun setMessage(@StringRes message: Int) = setMessage(context.getString(message))

        fun setMessageTxtColor(color: Int) = apply { messageTxtColor = color }

        fun setMessageTextSize(size: Float) = apply { messageTextSize = size }

        fun setTextGravity(gravity: Int) = apply { textGravity = gravity }

        /** Makes links (ClickableSpan) in the message clickable. */
        fun setMessageTextMovement() = apply { messageTextMovement = true }

        fun setConfirm(confirm: CharSequence?) = apply { this.confirm = confirm }

        fun setConfirm(@StringRes confirm: Int) = setConfirm(context.getString(confirm))

        /**
         * Passing null or "" here switches create() to the one-button layout.
         */
        fun setCancel(cancel: CharSequence?) = apply { this.cancel = cancel }

        fun setCancel(@StringRes cancel: Int) = setCancel(context.getString(cancel))

        fun setCancelable(cancelable: Boolean) = apply { this.cancelable = cancelable }

        fun setCanceledOnTouchOutside(cancel: Boolean) = apply { canceledOnTouchOutside = cancel }

        /**
         * Without a listener the button only dismisses.
         */
        fun setonConfirmListener(listener: (Dialog?) -> Unit) = apply { onConfirmListener = listener }

        fun setonCancelListener(listener: (Dialog?) -> Unit) = apply { onCancelListener = listener }

        /**
         * Views are found by id with !!, so dialog_message must contain the title, message,
         * confirm, cancel and divider ids, or create() throws NullPointerException.
         */
        fun create(): BaseDialog {
            val dialog = BaseDialog(context)
            dialog.setContentView(R.layout.dialog_message)
            // A transparent window background leaves only the layout's own background visible.
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            dialog.setCancelable(cancelable)
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)

            val titleTv = dialog.findViewById<TextView>(R.id.tv_dialog_message_title)!!
            titleTv.text = title
            // The title is hidden for null or empty text; for example, setTitle("") gives GONE.
            titleTv.visibility = if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

            val messageTv = dialog.findViewById<TextView>(R.id.tv_dialog_message_message)!!
            messageTv.text = message
            messageTxtColor?.let { messageTv.setTextColor(it) }
            messageTextSize?.let { messageTv.textSize = it }
            textGravity?.let { messageTv.gravity = it }
            if (messageTextMovement) messageTv.movementMethod = LinkMovementMethod.getInstance()

            val confirmTv = dialog.findViewById<TextView>(R.id.tv_dialog_message_confirm)!!
            confirmTv.text = confirm
            // The listener receives this dialog and runs before dismiss.
            confirmTv.setOnClickListener {
                onConfirmListener?.invoke(dialog)
                dialog.dismiss()
            }

            val cancelTv = dialog.findViewById<TextView>(R.id.tv_dialog_message_cancel)!!
            // One-button case: for example, after setCancel(null) the divider is hidden too, and
            // confirm takes the single-button background.
            if (cancel.isNullOrEmpty()) {
                cancelTv.visibility = View.GONE
                dialog.findViewById<View>(R.id.v_dialog_message_line)!!.visibility = View.GONE
                confirmTv.setBackgroundResource(R.drawable.dialog_message_one_button)
            } else {
                cancelTv.text = cancel
                cancelTv.setOnClickListener {
                    onCancelListener?.invoke(dialog)
                    dialog.dismiss()
                }
            }
            return dialog
        }
    }
}
