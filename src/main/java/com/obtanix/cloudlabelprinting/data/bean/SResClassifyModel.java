/*
 * Serializable category node holding a label, level, parent id, creation time string and the list
 * of resource items under it. Besides these fields it carries a LiveData selection flag that views
 * can observe. Because that flag is transient, Java serialization skips it, and an object rebuilt
 * that way has it null rather than false.
 */
package com.obtanix.cloudlabelprinting.data.bean;

import androidx.lifecycle.MutableLiveData;

import java.io.Serializable;
import java.util.List;

public class SResClassifyModel implements Serializable {
    private List<ResourcesItemModel> appResourceVoList;
    private String createdTime;
    private long id;
    private String label;
    private int level;
    private long parentId;
    // the chosen category on the sticker tab; not part of the served data
    private transient MutableLiveData<Boolean> selectStatus = new MutableLiveData<>(false);

    public List<ResourcesItemModel> getAppResourceVoList() {
        return appResourceVoList;
    }

    public String getCreatedTime() {
        return createdTime;
    }

    public long getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public int getLevel() {
        return level;
    }

    /**
     * Returns the same live object every time, so setting its value notifies existing observers
     * instead of replacing them.
     */
    public MutableLiveData<Boolean> getSelectStatus() {
        return selectStatus;
    }

    public long getParentId() {
        return parentId;
    }

    public void setAppResourceVoList(List<ResourcesItemModel> appResourceVoList) {
        this.appResourceVoList = appResourceVoList;
    }

    public void setCreatedTime(String createdTime) {
        this.createdTime = createdTime;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }
}
