package com.pelvoria.ioeyun.nuzai.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One saved picture: the path of its file.
 */
public class MyModel extends LitePalSupport {

    private long id;
    private String img;

    public long getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
