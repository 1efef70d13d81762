package com.pelvoria.ioeyun.nuzai.entity;

import org.litepal.crud.LitePalSupport;

/**
 * One note: its type is 1 学习, 2 工作, 3 旅行 or 4 梦想; image may be null.
 */
public class BijiModel extends LitePalSupport {

    public long id;
    public int type;
    public String content;
    public String image;
}
