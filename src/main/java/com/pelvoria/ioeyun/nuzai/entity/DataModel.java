/*
 * Supplies the picture-and-text items of the 短文 tab: each DataModel pairs a bundled asset image
 * path with an article body, and getData builds six of them in memory. The class extends
 * LitePalSupport, so instances could be persisted through LitePal, but getData itself never saves
 * anything.
 */
package com.pelvoria.ioeyun.nuzai.entity;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.List;

public class DataModel extends LitePalSupport {

    public String image;

    /**
     * Holds the whole article text, not a heading.
     */
    public String title;

    public DataModel() {
    }

    public DataModel(String image, String title) {
        this.image = image;
        this.title = title;
    }

    /**
     * The short articles of the 短文 tab, a fresh list on each call: image is a picture shipped in
     * the assets, title the article's text.
     */
    public static List<DataModel> getData() {
        // Entries go in numbered order, so index i uses article_(i+1).png: index 0 is
        // article_1.png and index 5 is article_6.png; the + joins only split long literals.
        List<DataModel> list = new ArrayList<>();
        list.add(new DataModel("file:///android_asset/tab2/article_1.png",
                "春天是从窗台开始的。先是一盆绿萝抽出新叶，接着楼下的玉兰悄悄开了。早上推开窗，风里有泥土和青草的味道，"
                        + "人也跟着轻快起来。原来季节的变化，总藏在这些不起眼的小事里，只要肯停下来看一看，就能发现。"));
        list.add(new DataModel("file:///android_asset/tab2/article_2.png",
                "睡前读几页书，是一天里最安静的时刻。白天的忙乱被关在门外，只剩下纸页翻动的声音。书里的人走过别人的一生，"
                        + "我也借着他们的眼睛，看到了平日看不到的风景。读得不多，却让心慢慢沉了下来。"));
        list.add(new DataModel("file:///android_asset/tab2/article_3.png",
                "跑步的第一个月最难。腿酸、气喘，每天都想找理由停下。后来发现，只要先换上鞋出门，剩下的事就交给脚步。"
                        + "三个月后，五公里不再是负担，而是一天里最期待的半小时。坚持本身，就是一种回报。"));
        list.add(new DataModel("file:///android_asset/tab2/article_4.png",
                "家的味道，是厨房里那碗热汤。无论走得多远，一想起母亲系着围裙在灶台前忙碌的样子，心里就暖了。"
                        + "后来自己学着做饭，才知道每一道家常菜里，都有数不清的耐心和牵挂。"));
        list.add(new DataModel("file:///android_asset/tab2/article_5.png",
                "雨夜里，城市的声音都变轻了。路灯下的雨丝一根一根落下，车灯在湿漉漉的路面上拉出长长的光。"
                        + "泡一杯茶，听雨敲着窗，什么也不做，也是一种难得的休息。"));
        list.add(new DataModel("file:///android_asset/tab2/article_6.png",
                "一个人出门远行，最先学会的是和自己相处。在陌生的站台等车，在小城的巷子里迷路，向路人问路，"
                        + "也收获了意想不到的善意。旅途走完，回头再看，改变最多的其实是自己。"));
        return list;
    }
}
