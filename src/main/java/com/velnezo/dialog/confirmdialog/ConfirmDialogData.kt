package com.velnezo.dialog.confirmdialog

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.velnezo.dialog.R

/** What a confirm dialog shows: its two button texts and its title (message); whether confirming closes it. */
class ConfirmDialogData(
  val positiveText: String?,
  val negativeText: String?,
  val title: String?,
  @JvmField val closeOnConfirm: Boolean
) : Parcelable {

  constructor() : this(null, null, null, true)

  constructor(positiveText: String?, negativeText: String?, title: String?) : this(positiveText, negativeText, title, true)

  constructor(context: Context, title: String?) :
      this(context.getString(R.string.confirm), context.getString(R.string.dismiss), title, true)

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(positiveText)
    dest.writeString(negativeText)
    dest.writeString(title)
    dest.writeInt(if (closeOnConfirm) 1 else 0)
  }

  override fun describeContents() = 0

  companion object CREATOR : Parcelable.Creator<ConfirmDialogData> {
    override fun createFromParcel(source: Parcel) =
        ConfirmDialogData(source.readString(), source.readString(), source.readString(), source.readInt() == 1)

    override fun newArray(size: Int) = arrayOfNulls<ConfirmDialogData>(size)
  }
}
