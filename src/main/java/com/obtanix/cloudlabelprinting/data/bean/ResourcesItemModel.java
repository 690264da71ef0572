/*
 * Serializable record of one resource item: a name, id, URL, lock flag and resource-info id, read
 * and written through getters and setters. The three-argument constructor leaves lockFlag and
 * resourceInfoId at zero, so callers that need them must call the setters afterward.
 */
package com.obtanix.cloudlabelprinting.data.bean;

import java.io.Serializable;

public class ResourcesItemModel implements Serializable {

    private String name;
    private long id;
    private String url;
    private int lockFlag;
    private long resourceInfoId;

    public ResourcesItemModel() {

    }


    public ResourcesItemModel(String name, long id, String url) {
        this.name = name;
        this.id = id;
        this.url = url;
    }


    public long getId() {
        return id;
    }

    public int getLockFlag() {
        return lockFlag;
    }

    public String getName() {
        return name;
    }

    public long getResourceInfoId() {
        return resourceInfoId;
    }

    public String getUrl() {
        return url;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLockFlag(int lockFlag) {
        this.lockFlag = lockFlag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setResourceInfoId(long resourceInfoId) {
        this.resourceInfoId = resourceInfoId;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
