/*
 * Response wrapper for the policy request: a numeric code, a message and a PolicyInfoObjModel
 * payload, each with a getter and setter.
 */
package lonely.bird.heals.entity;

public final class PolicyInfoModel {

    private int code;
    private String msg="";
    /**
     * Starts non-null, so getObj returns an empty payload until setObj replaces it.
     */
    private PolicyInfoObjModel obj = new PolicyInfoObjModel();

    public final int getCode() {
        return code;
    }

    public final void setCode(int code) {
        this.code = code;
    }

    public final String getMsg() {
        return this.msg;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }

    public final PolicyInfoObjModel getObj() {
        return obj;
    }

    public final void setObj(PolicyInfoObjModel obj) {
        this.obj = obj;
    }


    @Override
    public String toString() {
        // obj is printed through PolicyInfoObjModel.toString, which shows only its pageUrl.
        return "PolicyInfoModel(code=" + this.code + ", msg='" + this.msg + "', obj=" + this.obj + ")";
    }


}
