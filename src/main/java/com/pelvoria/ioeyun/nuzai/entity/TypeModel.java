/*
 * Pairs a title with an integer icon, and can be passed between Android components as a
 * Parcelable. writeToParcel writes the title and then the icon, and the parcel constructor reads
 * them back in that same order; CREATOR calls that constructor. Instances come either from the
 * no-argument constructor, with an empty title and icon 0, or from the two-argument constructor.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TypeModel implements Parcelable {
    public static final Companion Companion = new Companion(null);
    public static final Parcelable.Creator<TypeModel> CREATOR = new Parcelable.Creator<TypeModel>() {
        @Override
        public TypeModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new TypeModel(parcel);
        }

        @Override
        public TypeModel[] newArray(int size) {
            return new TypeModel[size];
        }
    };
    private int icon;
    private String title = "";

    /**
     * The companion has no members beyond its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public TypeModel() {
    }

    public TypeModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String readString = parcel.readString();
        // A null title from the parcel becomes an empty string, so getTitle keeps returning a
        // non-null value.
        if (readString == null) {
            readString = "";
        }
        this.title = readString;
        this.icon = parcel.readInt();
    }

    /**
     * Rejects a null title before storing it; the icon is stored as given, with no check that it
     * names a real resource.
     */
    public TypeModel(String title, int icon) {
        this();
        Intrinsics.checkNotNullParameter(title, "title");
        this.title = title;
        this.icon = icon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final int getIcon() {
        return this.icon;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setIcon(int icon) {
        this.icon = icon;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.title);
        parcel.writeInt(this.icon);
    }
}
