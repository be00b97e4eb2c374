/*
 * Carries the chosen button type across an Intent. Only the enum's name is written, and CREATOR
 * reads that name back with valueOf, so writing and reading must stay in step.
 */
package com.usercentrics.sdk.ui.activity

import android.os.Parcel
import android.os.Parcelable
import com.usercentrics.sdk.models.settings.PredefinedUIButtonType

class UserResponseParcelable(val type: PredefinedUIButtonType) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(type.name)

    companion object {
        fun from(type: PredefinedUIButtonType) = UserResponseParcelable(type)

        @JvmField
        val CREATOR = object : Parcelable.Creator<UserResponseParcelable> {
            override fun createFromParcel(source: Parcel) =
                UserResponseParcelable(PredefinedUIButtonType.valueOf(source.readString()!!))

            override fun newArray(size: Int) = arrayOfNulls<UserResponseParcelable>(size)
        }
    }
}
