/*
 * Plain mutable holder for one file entry's name, path, icon id, suffix and size; every field is
 * public and can be set directly or through the five-argument constructor.
 */
package com.obtanix.cloudlabelprinting.data.bean;

public class FileBean {
    public String fileName;
    public String path;
    public int iconId;
    public String suffix;
    public long fileSize;

    public FileBean() {

    }

    public FileBean(String fileName, String path, int iconId, String suffix, long fileSize) {
        this.fileName = fileName;
        this.path = path;
        this.iconId = iconId;
        this.suffix = suffix;
        this.fileSize = fileSize;
    }
}
