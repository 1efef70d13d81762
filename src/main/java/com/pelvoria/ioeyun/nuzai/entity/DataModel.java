package com.pelvoria.ioeyun.nuzai.entity;

import org.litepal.crud.LitePalSupport;

/**
 * LitePal model whose public fields image and title are stored as columns. Both start null.
 */
public class DataModel extends LitePalSupport {

    public String image;

    public String title;
}
