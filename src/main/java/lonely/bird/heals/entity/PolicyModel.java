/*
 * Simpler response shape with public code, msg and an Obj holding only privContent; SUCCESSCODE,
 * USEREXISTCODE and ERRORCODE name the code values.
 */
package lonely.bird.heals.entity;

public class PolicyModel {

    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }

    public String msg;

}
