/*
 * LitePal-backed record whose fields are all public Strings, so any numeric value such as score is
 * kept as text.
 */
package lonely.bird.heals.entity;

import org.litepal.crud.LitePalSupport;

public class YouxiModel extends LitePalSupport {

    public String sysId;
    public String title;
    public String score;
    public String biaoqian;
    public String yunyingshang;
    public String image;
    public String renqi;
    public String huamian;

    public String type;
}
