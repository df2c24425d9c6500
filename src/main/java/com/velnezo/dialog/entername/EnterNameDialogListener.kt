package com.velnezo.dialog.entername

interface EnterNameDialogListener {
    fun onConfirm()
}
