package com.velnezo.dialog.save

interface SaveDialogListener {
    fun onSave()

    fun onDismiss()
}
