/*
 * Callbacks fired by the view model's confirm and dismiss clicks.
 */
package com.velnezo.dialog.questionfactory

interface QuestionFactoryListener {
    fun onConfirm()
    fun onDismiss()
}
