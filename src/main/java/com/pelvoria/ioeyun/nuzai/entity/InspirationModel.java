/*
 * Stores an entry with an id, a title, content and an image location. LitePal can persist it, and
 * it can be passed between Android components as a Parcelable. writeToParcel and the parcel
 * constructor must agree on the field order id, title, content, image, and CREATOR sends
 * unparceling through that constructor. The companion supplies a built-in default entry that
 * points at a bundled asset image.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.DefaultConstructorMarker;

import org.litepal.crud.LitePalSupport;

public final class InspirationModel extends LitePalSupport implements Parcelable {
    public static final Companion Companion = new Companion(null);
    /**
     * The platform uses this factory to rebuild instances from a parcel; newArray only allocates
     * an empty typed array of the requested size.
     */
    public static final Parcelable.Creator<InspirationModel> CREATOR = new Parcelable.Creator<InspirationModel>() {
        @Override
        public InspirationModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new InspirationModel(parcel);
        }

        @Override
        public InspirationModel[] newArray(int size) {
            return new InspirationModel[size];
        }
    };
    private String content = "";
    private long id;
    private String image = "";
    private String title = "";

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Returns a new instance on every call, with a fixed title, asset image and content, and
         * with id left at its default of 0.
         */
        public final InspirationModel loadDefaultModel() {
            InspirationModel inspirationModel = new InspirationModel();
            inspirationModel.setTitle("钱钟书《围城》");
            inspirationModel.setImage("file:///android_asset/ic_inspiration.jpg");
            inspirationModel.setContent("约着见一面，就能使见面的前后几天都沾着光，变成好日子。");
            return inspirationModel;
        }
    }

    public InspirationModel() {
    }

    public InspirationModel(Parcel parcel) {
        this();
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Reads must follow the exact order that writeToParcel writes; swapping two of the strings
        // here would silently put, for example, the title into content.
        this.id = parcel.readLong();
        String readString = parcel.readString();
        // A null string from the parcel is replaced with an empty one, which keeps the non-null
        // rule that the setters enforce.
        if (readString == null) {
            readString = "";
        }
        this.title = readString;
        String readString2 = parcel.readString();
        if (readString2 == null) {
            readString2 = "";
        }
        this.content = readString2;
        String readString3 = parcel.readString();
        this.image = readString3 != null ? readString3 : "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getContent() {
        return this.content;
    }

    public final long getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setContent(String content) {
        Intrinsics.checkNotNullParameter(content, "<set-?>");
        this.content = content;
    }

    public final void setId(long id) {
        this.id = id;
    }

    public final void setImage(String image) {
        Intrinsics.checkNotNullParameter(image, "<set-?>");
        this.image = image;
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeLong(this.id);
        parcel.writeString(this.title);
        parcel.writeString(this.content);
        parcel.writeString(this.image);
    }
}
