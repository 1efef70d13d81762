/*
 * Describes list items for the article screens and builds two fixed catalogs. getData returns
 * forty bird entries, each with an https image URL, a bird name as title, empty title2 and time,
 * and a text file under a1/; getData2 returns thirty entries that carry only a file path under
 * b2/. Each call builds a new ArrayList of new items, so callers may change their copy.
 * Serializable lets an item travel in an Intent or Bundle.
 */
package lonely.bird.heals.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ArticleModel implements Serializable {
    public String img;
    public String title;
    public String time;
    public String title2;
    /**
     * A relative path such as a1/t1.txt or b2/t1.txt; it is the only field set in every entry of
     * both lists.
     */
    public String filePath;

    /**
     * Parameters run img, title, title2, time, filePath, which differs from the field order: time
     * and title2 are swapped, so pass title2 third.
     */
    public ArticleModel(String img, String title, String title2, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Always 0, so every item reports one view type whatever its fields hold.
     */
    public int getItemType() {
        return 0;
    }

    /**
     * Forty entries in a fixed order where index i holds a1/t(i+1).txt; titles are the bird names
     * shown, while title2 and time stay empty.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> objs = new ArrayList<ArticleModel>();
        // Index 0 reads a1/t1.txt, index 1 reads a1/t2.txt.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20191025/13351954154_640x426.jpg",
                "百灵", "", "", "a1/t1.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20210916/09390736340_640x427.jpg",
                "画眉", "", "", "a1/t2.txt"));

        // Indices 2 and 3 read t3 and t4.
        objs.add(new ArticleModel("https://img1.baidu.com/it/u=1635913955,1063779472&fm=253&fmt=auto&app=138&f=JPEG?w=750&h=500",
                "绣眼鸟", "", "", "a1/t3.txt"));
        objs.add(new ArticleModel("https://pic.birdnet.cn/album/201409/15/125237p6dxlocoolbltcw5.jpg",
                "靛颏", "", "", "a1/t4.txt"));

        // Indices 4 and 5 read t5 and t6.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200111/09152341522_640x426.jpg",
                "中华秋沙鸭", "", "", "a1/t5.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190710/17264276916_640x426.jpg",
                "鸳鸯", "", "", "a1/t6.txt"));

        // Indices 6 and 7 read t7 and t8.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20220919/16545881527_640x426.jpg",
                "丹顶鹤", "", "", "a1/t7.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20191018/16090291181_640x426.jpg",
                "朱鹮", "", "", "a1/t8.txt"));

        // Indices 8 and 9 read t9 and t10.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200115/10080459481_640x426.jpg",
                "绯胸鹦鹉", "", "", "a1/t9.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200115/10080421250_640x426.jpg",
                "杜鹃", "", "", "a1/t10.txt"));

        // Indices 10 and 11 read t11 and t12.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20221025/11212549235_640x426.jpg",
                "凤尾绿咬鹃", "", "", "a1/t11.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20230420/15113475394_640x426.jpg",
                "白鸽", "", "", "a1/t12.txt"));

        // Indices 12 and 13 read t13 and t14.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20230420/15231414362_640x426.jpg",
                "极乐鸟", "", "", "a1/t13.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20191025/13351625321_640x426.jpg",
                "蜂鸟", "", "", "a1/t14.txt"));

        // Indices 14 and 15 read t15 and t16.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20220915/10575087017_640x426.jpg",
                "非洲鸵鸟", "", "", "a1/t15.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190720/11013116924_640x426.jpg",
                "黑白兀鹫", "", "", "a1/t16.txt"));

        // Indices 16 and 17 read t17 and t18.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200117/14531870952_640x426.jpg",
                "安第斯神鹫", "", "", "a1/t17.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20191025/13351174323_640x426.jpg",
                "白头海雕", "", "", "a1/t18.txt"));

        // Indices 18 and 19 read t19 and t20, the halfway point.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20200111/09151953839_640x426.jpg",
                "王信天翁", "", "", "a1/t19.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20220929/11494031302_640x427.jpg",
                "非洲灰鹦鹉", "", "", "a1/t20.txt"));

        // Indices 20 and 21 read t21 and t22.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20230419/14273520364_640x426.jpg",
                "红胸鸲", "", "", "a1/t21.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200117/14531918211_640x426.jpg",
                "几维鸟", "", "", "a1/t22.txt"));

        // Indices 22 and 23 read t23 and t24.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200117/14533475152_640x426.jpg",
                "华美极乐鸟", "", "", "a1/t23.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20200117/14531273020_640x426.jpg",
                "鸮鹦鹉", "", "", "a1/t24.txt"));

        // Indices 24 and 25 read t25 and t26; the second image URL carries a long query string and
        // is used exactly as written.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20191026/17005082230_640x426.jpg",
                "南岛垂耳鸦", "", "", "a1/t25.txt"));
        objs.add(new ArticleModel("https://gimg2.baidu.com/image_search/src=http%3A%2F%2Fsafe-img.xhscdn.com%2Fbw1%2F52499f7e-81a4-493c-8bf6-5b843c318864%3FimageView2%2F2%2Fw%2F1080%2Fformat%2Fjpg&refer=http%3A%2F%2Fsafe-img.xhscdn.com&app=2002&size=f9999,10000&q=a80&n=0&g=0n&fmt=auto?sec=1689423651&t=586ca97d41498c80284e6927a6bcfaa5",
                "中华凤头燕鸥", "", "", "a1/t26.txt"));

        // Indices 26 and 27 read t27 and t28.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200115/10074461511_640x426.jpg",
                "新喀裸鼻鸱", "", "", "a1/t27.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200115/10074476453_640x426.jpg",
                "鹭鹤", "", "", "a1/t28.txt"));

        // Indices 28 and 29 read t29 and t30.
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20200115/10074554058_640x426.jpg",
                "孟加拉鸨", "", "", "a1/t29.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20210724/16132667485_640x427.jpg",
                "火烈鸟", "", "", "a1/t30.txt"));

        // Indices 30 and 31 read t31 and t32.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190529/16073965045_500x312.jpg_180_112.jpg",
                "五彩金刚鹦鹉", "", "", "a1/t31.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20220915/10413055161_640x426.jpg",
                "孔雀", "", "", "a1/t32.txt"));

        // Indices 32 and 33 read t33 and t34.
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20221009/15405461812_640x426.jpg",
                "锦鸡", "", "", "a1/t33.txt"));
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190705/16272543344_640x426.jpg",
                "红嘴蓝鹊", "", "", "a1/t34.txt"));

        // Indices 34 and 35 read t35 and t36.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190710/17264213532_640x426.jpg",
                "太平鸟", "", "", "a1/t35.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20210724/16051418399_640x427.jpg",
                "紫胸佛法僧", "", "", "a1/t36.txt"));

        // Indices 36 and 37 read t37 and t38.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190705/16272519581_640x426.jpg",
                "林鸳鸯", "", "", "a1/t37.txt"));
        objs.add(new ArticleModel("https://image.maigoo.com/upload/images/20220920/17373287871_640x426.jpg",
                "黑枕王鹟", "", "", "a1/t38.txt"));

        // Indices 38 and 39 read t39 and t40, the last pair, so size() is 40.
        objs.add(new ArticleModel("https://image5.cnpp.cn/upload/images/20190710/17264250723_640x426.jpg",
                "蓝翡翠", "", "", "a1/t39.txt"));
        objs.add(new ArticleModel("https://image2.cn10.cn/upload/images/20210724/16043545951_640x427.jpg",
                "天鹅", "", "", "a1/t40.txt"));

        return objs;
    }



    /**
     * Thirty entries whose img, title, title2 and time are all empty strings, so only filePath
     * tells one entry from another; index i holds b2/t(i+1).txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> objs = new ArrayList<ArticleModel>();
        // Index 0 reads b2/t1.txt, index 1 reads b2/t2.txt.
        objs.add(new ArticleModel("", "", "", "", "b2/t1.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t2.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t3.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t4.txt"));

        // Indices 4 and 5 read t5 and t6.
        objs.add(new ArticleModel("", "", "", "", "b2/t5.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t6.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t7.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t8.txt"));

        // Indices 8 and 9 read t9 and t10.
        objs.add(new ArticleModel("", "", "", "", "b2/t9.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t10.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t11.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t12.txt"));

        // Indices 12 and 13 read t13 and t14.
        objs.add(new ArticleModel("", "", "", "", "b2/t13.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t14.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t15.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t16.txt"));

        // Indices 16 and 17 read t17 and t18.
        objs.add(new ArticleModel("", "", "", "", "b2/t17.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t18.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t19.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t20.txt"));

        // Indices 20 and 21 read t21 and t22.
        objs.add(new ArticleModel("", "", "", "", "b2/t21.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t22.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t23.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t24.txt"));

        // Indices 24 and 25 read t25 and t26.
        objs.add(new ArticleModel("", "", "", "", "b2/t25.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t26.txt"));

        objs.add(new ArticleModel("", "", "", "", "b2/t27.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t28.txt"));

        // Indices 28 and 29 read t29 and t30, so size() is 30.
        objs.add(new ArticleModel("", "", "", "", "b2/t29.txt"));
        objs.add(new ArticleModel("", "", "", "", "b2/t30.txt"));
        return objs;
    }
}
