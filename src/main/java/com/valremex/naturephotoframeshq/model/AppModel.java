package com.valremex.naturephotoframeshq.model;

import java.io.Serializable;

/**
 * One promoted app as the promotion JSON gives it.
 */
public class AppModel implements Serializable {
    private String packagename;
    private String appname;
    private String applogo;

    public String getPackagename() {
        return packagename;
    }

    public String getAppname() {
        return appname;
    }

    public String getApplogo() {
        return applogo;
    }
}
