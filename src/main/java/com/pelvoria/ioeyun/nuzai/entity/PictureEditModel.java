/*
 * Describes picture-edit options as immutable pairs of resource ids, one for the normal state and
 * one for the selected state. The companion's loadData, also exposed as a static method, builds
 * the fixed list of seven options in display order.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PictureEditModel {
    public static final Companion Companion = new Companion(null);
    private final int norRes;
    private final int selRes;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new list on each call, so a caller can change the list it receives without
         * affecting later calls.
         */
        public final ArrayList<PictureEditModel> loadData() {
            ArrayList<PictureEditModel> arrayList = new ArrayList<>();
            arrayList.add(new PictureEditModel(2131492938, 2131492939));
            arrayList.add(new PictureEditModel(2131492940, 2131492941));
            // This entry at index 2 and the one at index 4 pass the same id for both states, so
            // they show no separate selected image.
            arrayList.add(new PictureEditModel(2131492942, 2131492942));
            arrayList.add(new PictureEditModel(2131492943, 2131492944));
            arrayList.add(new PictureEditModel(2131492945, 2131492945));
            arrayList.add(new PictureEditModel(2131492946, 2131492947));
            arrayList.add(new PictureEditModel(2131492948, 2131492949));
            return arrayList;
        }
    }

    public PictureEditModel(int norRes, int selRes) {
        this.norRes = norRes;
        this.selRes = selRes;
    }

    public static final ArrayList<PictureEditModel> loadData() {
        return Companion.loadData();
    }

    public final int getNorRes() {
        return this.norRes;
    }

    public final int getSelRes() {
        return this.selRes;
    }
}
