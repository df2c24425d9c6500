/*
 * Declares callbacks for reporting a selected item position and a teardown.
 */
package com.velnezo.dialog.buylife

interface PurchaseListener {
    fun onItemSelected(position: Int)
    fun onDestroy()
}
