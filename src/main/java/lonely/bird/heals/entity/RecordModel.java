/*
 * A LitePal entity for one record: four stored values plus the id, read and set through accessors;
 * a null img means the record has no picture, and RecordAdapter then hides the picture view.
 */
package lonely.bird.heals.entity;

import org.litepal.crud.LitePalSupport;

import java.io.Serializable;
import java.util.Date;

/**
 * One footprint record. It is Serializable so RecordActivity can get it as an Intent extra.
 */
public class RecordModel extends LitePalSupport implements Serializable {

    /**
     * No setter: LitePal fills the id on save and on load, and it is the key used for updates.
     */
    private long id;
    private String title;
    private String content;
    private String img;
    private Date date;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
