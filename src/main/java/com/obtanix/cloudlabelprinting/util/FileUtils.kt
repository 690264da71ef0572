/*
 * Stateless file helpers for saving images, making temp files, reading paths and URLs, and passing
 * files to other apps as content URIs. openDocument and getUri build the URI with the same
 * authority, the package name plus ".fileProvider", so both need a FileProvider declared under
 * that name.
 */
package com.obtanix.cloudlabelprinting.util

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import androidx.core.content.FileProvider
import app.util.showToast
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object FileUtils {
    /*
        保存图片
     */
    fun saveBitmap(bitmap: Bitmap, filePath: String, format: Bitmap.CompressFormat, quality: Int): File? {
        // This returns null instead of throwing when the file cannot be opened or written. The
        // quality value (0–100) goes straight to compress.
        val file = File(filePath)
        try {
            val outputStream = FileOutputStream(file)
            bitmap.compress(format, quality, outputStream)
            outputStream.close()
            return file
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        }
    }
    /*
       生成一个临时文件
    */
    fun createTempFile(context: Context, suffix: String, type: String): File {
        // Names look like 20240305_143000_ followed by a random part and the suffix. If
        // getExternalFilesDir returns null, File.createTempFile uses the system temp directory.
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(Date())
        return File.createTempFile(timeStamp + "_", suffix, context.getExternalFilesDir(type))
    }
    /*
       获取文件名从文件路径
    */
    fun getFileName(filePath: String):String{
        // For example, "/a/b/c.png" gives "c.png", a path with no '/' comes back unchanged, and a
        // path ending in '/' gives an empty string.
        return filePath.lastIndexOf('/').takeIf { it != -1 }?.let {
            filePath.substring(it + 1)
        }?: filePath
    }

    /*
       判断字符串是否为URL
    */
    fun isUrl(url: String):Boolean{
        val urlPattern="^(https?|ftp)://[^\\s/\$.?#].[^\\s]*\$" // 正则表达式，匹配URL格式
        return url.matches(urlPattern.toRegex()) }


    /*
        打开word文档
     */
    fun openDocument(context: Context,file: File) {
        val fileUri = FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", file)
        val intent = Intent(Intent.ACTION_VIEW)
        // Only apps that handle .docx are offered, and the read grant lets the chosen app open the
        // content URI.
        intent.setDataAndType(fileUri, "application/vnd.openxmlformats-officedocument.wordprocessingml.document")
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            // If no app matches, startActivity throws, and the exception is caught and shown as a
            // toast.
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            // 提示用户没有安装可以查看文档的应用
            showToast("没有安装可以查看文档的应用,请下载WPS")
        }
    }

    /*
       获取文件的uri
    */
    fun getUri(context: Context,filePath: String):Uri{
        return FileProvider.getUriForFile(context, "${context.packageName}.fileProvider", File(filePath))
    }
}
