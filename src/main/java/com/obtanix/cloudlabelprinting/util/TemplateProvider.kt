/*
 * Supplies the app's built-in template catalog as lists of TemplateData, each built from two
 * drawable resource ids and a title string. Callers choose a category by an integer code through
 * getTemplatesByType, which hands off to one private builder per category. The DIY set is reached
 * only through its own public method. No state is held: every call builds and fills a new
 * ArrayList in a fixed order, so no list instance is shared between calls. Adding a template means
 * adding one line to the matching builder, and the referenced resources must exist in R.drawable
 * or the code will not compile.
 */
package com.obtanix.cloudlabelprinting.util

import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.data.bean.TemplateData

/**
 * Declared as a Kotlin object, so there is a single instance and callers use its methods without
 * constructing anything; it has no fields, so the results depend only on the argument given.
 */
object TemplateProvider {

    /**
     * Returns the built-in templates of the given category; unknown types fall back to the leave-note templates.
     */
    fun getTemplatesByType(type: Int): List<TemplateData> {
        // Codes 0 through 7 each select exactly one builder, and any other Int, including
        // negatives and values of 8 or more, reaches the else branch. For example, type 3 yields
        // the nine-entry list from getShufaTemplates, while type 8 or -1 both yield the six-entry
        // list from getQjtTemplates. A new category needs its own code placed before else; without
        // it, that code quietly returns the fallback list.
        return when (type) {
            0 -> getMianfeiTemplates()
            1 -> getXuexiTemplates()
            2 -> getYinyueTemplates()
            3 -> getShufaTemplates()
            4 -> getShouzhangTemplates()
            5 -> getJiyiTemplates()
            6 -> getShejiTemplates()
            7 -> getJihuaTemplates()
            else -> getQjtTemplates()
        }
    }

    /**
     * Builder for code 0, with five entries. In every category builder the _thumb resource is
     * passed first and its matching full resource second, followed by the title. Swapping the two
     * ids in any line would pair that title with the wrong images.
     */
    private fun getMianfeiTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        // Titles are literal strings, not R.string resources, so they bypass Android's
        // string-resource lookup and stay the same whatever the device language.
        list.add(TemplateData(R.drawable.ic_template_mianfei_1_thumb, R.drawable.ic_template_mianfei_1, "方格纸"))
        list.add(TemplateData(R.drawable.ic_template_mianfei_2_thumb, R.drawable.ic_template_mianfei_2, "细网格纸"))
        list.add(TemplateData(R.drawable.ic_template_mianfei_3_thumb, R.drawable.ic_template_mianfei_3, "500字学生作文书信纸"))
        list.add(TemplateData(R.drawable.ic_template_mianfei_4_thumb, R.drawable.ic_template_mianfei_4, "作文稿纸"))
        list.add(TemplateData(R.drawable.ic_template_mianfei_5_thumb, R.drawable.ic_template_mianfei_5, "蓝格子纸"))
        return list
    }

    /**
     * Builder for code 1 and the largest category, at fourteen entries. List order follows the
     * numeric suffix of the resource names, so index i holds ic_template_xuexi_(i+1). For example,
     * index 0 is the _1 pair and index 13 is the _14 pair.
     */
    private fun getXuexiTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_xuexi_1_thumb, R.drawable.ic_template_xuexi_1, "作文纸方格纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_2_thumb, R.drawable.ic_template_xuexi_2, "作文纸方格纸绿色"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_3_thumb, R.drawable.ic_template_xuexi_3, "作文纸方格纸红色"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_4_thumb, R.drawable.ic_template_xuexi_4, "英文字母纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_5_thumb, R.drawable.ic_template_xuexi_5, "红蓝拼音英文字母纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_6_thumb, R.drawable.ic_template_xuexi_6, "字母练习纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_7_thumb, R.drawable.ic_template_xuexi_7, "英文单词四线三格稿纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_8_thumb, R.drawable.ic_template_xuexi_8, "数学作业纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_9_thumb, R.drawable.ic_template_xuexi_9, "日字格数字练习纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_10_thumb, R.drawable.ic_template_xuexi_10, "竖式计算稿纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_11_thumb, R.drawable.ic_template_xuexi_11, "横行稿纸笔记本作文纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_12_thumb, R.drawable.ic_template_xuexi_12, "四线三格稿纸"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_13_thumb, R.drawable.ic_template_xuexi_13, "拼音练习本"))
        list.add(TemplateData(R.drawable.ic_template_xuexi_14_thumb, R.drawable.ic_template_xuexi_14, "信纸草稿纸"))
        return list
    }

    /**
     * Builder for code 2, with six entries in suffix order 1 through 6. The _thumb id is passed
     * first and its full counterpart second.
     */
    private fun getYinyueTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_yinyue_1_thumb, R.drawable.ic_template_yinyue_1, "五线谱"))
        list.add(TemplateData(R.drawable.ic_template_yinyue_2_thumb, R.drawable.ic_template_yinyue_2, "五线谱A"))
        list.add(TemplateData(R.drawable.ic_template_yinyue_3_thumb, R.drawable.ic_template_yinyue_3, "五线谱B"))
        list.add(TemplateData(R.drawable.ic_template_yinyue_4_thumb, R.drawable.ic_template_yinyue_4, "六线谱A"))
        list.add(TemplateData(R.drawable.ic_template_yinyue_5_thumb, R.drawable.ic_template_yinyue_5, "六线谱B"))
        list.add(TemplateData(R.drawable.ic_template_yinyue_6_thumb, R.drawable.ic_template_yinyue_6, "六线谱彩色"))
        return list
    }

    /**
     * Builder for code 3, with nine entries. This is the list returned in the getTemplatesByType
     * example for type 3.
     */
    private fun getShufaTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_shufa_1_thumb, R.drawable.ic_template_shufa_1, "红线方格硬笔书法信纸"))
        list.add(TemplateData(R.drawable.ic_template_shufa_2_thumb, R.drawable.ic_template_shufa_2, "硬笔书法回宫格"))
        list.add(TemplateData(R.drawable.ic_template_shufa_3_thumb, R.drawable.ic_template_shufa_3, "硬笔书法米字格"))
        list.add(TemplateData(R.drawable.ic_template_shufa_4_thumb, R.drawable.ic_template_shufa_4, "硬笔书法竖行"))
        list.add(TemplateData(R.drawable.ic_template_shufa_5_thumb, R.drawable.ic_template_shufa_5, "硬笔书法竖行红色"))
        list.add(TemplateData(R.drawable.ic_template_shufa_6_thumb, R.drawable.ic_template_shufa_6, "书法纸古风竖向"))
        list.add(TemplateData(R.drawable.ic_template_shufa_7_thumb, R.drawable.ic_template_shufa_7, "书法字帖纸"))
        list.add(TemplateData(R.drawable.ic_template_shufa_8_thumb, R.drawable.ic_template_shufa_8, "书法大米字格纸"))
        list.add(TemplateData(R.drawable.ic_template_shufa_9_thumb, R.drawable.ic_template_shufa_9, "田字格"))
        return list
    }

    /**
     * Builder for code 4, with ten entries. Its resources use the shorter prefix
     * ic_template_shouz_ rather than a prefix matching the method name, so new drawables for this
     * category must follow that prefix.
     */
    private fun getShouzhangTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_shouz_1_thumb, R.drawable.ic_template_shouz_1, "手账粉格子"))
        list.add(TemplateData(R.drawable.ic_template_shouz_2_thumb, R.drawable.ic_template_shouz_2, "手账蓝格子"))
        list.add(TemplateData(R.drawable.ic_template_shouz_3_thumb, R.drawable.ic_template_shouz_3, "手账绿格子"))
        list.add(TemplateData(R.drawable.ic_template_shouz_4_thumb, R.drawable.ic_template_shouz_4, "复古纸"))
        list.add(TemplateData(R.drawable.ic_template_shouz_5_thumb, R.drawable.ic_template_shouz_5, "清新可爱花朵"))
        list.add(TemplateData(R.drawable.ic_template_shouz_6_thumb, R.drawable.ic_template_shouz_6, "可爱草莓"))
        list.add(TemplateData(R.drawable.ic_template_shouz_7_thumb, R.drawable.ic_template_shouz_7, "可爱卡通飞机"))
        list.add(TemplateData(R.drawable.ic_template_shouz_8_thumb, R.drawable.ic_template_shouz_8, "可爱卡通纸"))
        list.add(TemplateData(R.drawable.ic_template_shouz_9_thumb, R.drawable.ic_template_shouz_9, "可爱卡通A"))
        list.add(TemplateData(R.drawable.ic_template_shouz_10_thumb, R.drawable.ic_template_shouz_10, "紫色小清新"))
        return list
    }

    /**
     * Builder for code 5, with six entries ordered by resource suffix 1 through 6.
     */
    private fun getJiyiTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_jiyi_1_thumb, R.drawable.ic_template_jiyi_1, "单词记忆表"))
        list.add(TemplateData(R.drawable.ic_template_jiyi_2_thumb, R.drawable.ic_template_jiyi_2, "艾宾浩斯记忆法表"))
        list.add(TemplateData(R.drawable.ic_template_jiyi_3_thumb, R.drawable.ic_template_jiyi_3, "艾宾浩斯学习记忆法2"))
        list.add(TemplateData(R.drawable.ic_template_jiyi_4_thumb, R.drawable.ic_template_jiyi_4, "艾宾浩斯学习记忆法3"))
        list.add(TemplateData(R.drawable.ic_template_jiyi_5_thumb, R.drawable.ic_template_jiyi_5, "艾宾浩斯学习记忆法4"))
        list.add(TemplateData(R.drawable.ic_template_jiyi_6_thumb, R.drawable.ic_template_jiyi_6, "艾宾浩斯遗忘曲线记忆表"))
        return list
    }

    /**
     * Builder for code 6, with nine entries. Some titles here are Latin-script strings, and they
     * are passed through as written, like all the other titles.
     */
    private fun getShejiTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_sheji_1_thumb, R.drawable.ic_template_sheji_1, "手机原型设计(iOs)"))
        list.add(TemplateData(R.drawable.ic_template_sheji_2_thumb, R.drawable.ic_template_sheji_2, "手机原型设计(Android)"))
        list.add(TemplateData(R.drawable.ic_template_sheji_3_thumb, R.drawable.ic_template_sheji_3, "网页"))
        list.add(TemplateData(R.drawable.ic_template_sheji_4_thumb, R.drawable.ic_template_sheji_4, "iPad Pro"))
        list.add(TemplateData(R.drawable.ic_template_sheji_5_thumb, R.drawable.ic_template_sheji_5, "Google Pixel Slate"))
        list.add(TemplateData(R.drawable.ic_template_sheji_6_thumb, R.drawable.ic_template_sheji_6, "Apple Watch"))
        list.add(TemplateData(R.drawable.ic_template_sheji_7_thumb, R.drawable.ic_template_sheji_7, "Moto Watch"))
        list.add(TemplateData(R.drawable.ic_template_sheji_8_thumb, R.drawable.ic_template_sheji_8, "App Icon"))
        list.add(TemplateData(R.drawable.ic_template_sheji_9_thumb, R.drawable.ic_template_sheji_9, "Oculus VR"))
        return list
    }

    /**
     * Builder for code 7, the highest explicit code, with ten entries. A new category should take
     * code 8 or above in getTemplatesByType; otherwise it would shadow this one.
     */
    private fun getJihuaTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_jihua_1_thumb, R.drawable.ic_template_jihua_1, "计划表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_2_thumb, R.drawable.ic_template_jihua_2, "100天学习计划"))
        list.add(TemplateData(R.drawable.ic_template_jihua_3_thumb, R.drawable.ic_template_jihua_3, "艾宾浩斯学习复习计划表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_4_thumb, R.drawable.ic_template_jihua_4, "每日工作计划表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_5_thumb, R.drawable.ic_template_jihua_5, "每日工作计划表A"))
        list.add(TemplateData(R.drawable.ic_template_jihua_6_thumb, R.drawable.ic_template_jihua_6, "大学课程表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_7_thumb, R.drawable.ic_template_jihua_7, "课程表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_8_thumb, R.drawable.ic_template_jihua_8, "旅游出行计划表"))
        list.add(TemplateData(R.drawable.ic_template_jihua_9_thumb, R.drawable.ic_template_jihua_9, "家庭月度记账表1"))
        list.add(TemplateData(R.drawable.ic_template_jihua_10_thumb, R.drawable.ic_template_jihua_10, "家庭月度记账表2"))
        return list
    }

    /**
     * Reached only through the else branch of getTemplatesByType, never by a dedicated code. It
     * therefore answers every out-of-range type with the same six entries.
     */
    private fun getQjtTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        list.add(TemplateData(R.drawable.ic_template_qjt_1_thumb, R.drawable.ic_template_qjt_1, "请假条1"))
        list.add(TemplateData(R.drawable.ic_template_qjt_2_thumb, R.drawable.ic_template_qjt_2, "请假条2"))
        list.add(TemplateData(R.drawable.ic_template_qjt_3_thumb, R.drawable.ic_template_qjt_3, "请假条3"))
        list.add(TemplateData(R.drawable.ic_template_qjt_4_thumb, R.drawable.ic_template_qjt_4, "请假条4"))
        list.add(TemplateData(R.drawable.ic_template_qjt_5_thumb, R.drawable.ic_template_qjt_5, "小学生请假条"))
        list.add(TemplateData(R.drawable.ic_template_qjt_6_thumb, R.drawable.ic_template_qjt_6, "学生请假条模板"))
        return list
    }

    /**
     * Public and separate from getTemplatesByType; no type code reaches it, so callers must call
     * it directly. It returns thirty-four entries, DIY1 through DIY34.
     */
    fun getDiyTemplates(): List<TemplateData> {
        val list = ArrayList<TemplateData>()
        // Unlike the category builders, each entry passes the same drawable id twice, so both
        // image slots of a DIY TemplateData refer to one resource. The title number always matches
        // the resource suffix, for example diy_7 with "DIY7".
        list.add(TemplateData(R.drawable.diy_1, R.drawable.diy_1, "DIY1"))
        list.add(TemplateData(R.drawable.diy_2, R.drawable.diy_2, "DIY2"))
        list.add(TemplateData(R.drawable.diy_3, R.drawable.diy_3, "DIY3"))
        list.add(TemplateData(R.drawable.diy_4, R.drawable.diy_4, "DIY4"))
        list.add(TemplateData(R.drawable.diy_5, R.drawable.diy_5, "DIY5"))
        list.add(TemplateData(R.drawable.diy_6, R.drawable.diy_6, "DIY6"))
        list.add(TemplateData(R.drawable.diy_7, R.drawable.diy_7, "DIY7"))
        list.add(TemplateData(R.drawable.diy_8, R.drawable.diy_8, "DIY8"))
        list.add(TemplateData(R.drawable.diy_9, R.drawable.diy_9, "DIY9"))
        list.add(TemplateData(R.drawable.diy_10, R.drawable.diy_10, "DIY10"))
        list.add(TemplateData(R.drawable.diy_11, R.drawable.diy_11, "DIY11"))
        list.add(TemplateData(R.drawable.diy_12, R.drawable.diy_12, "DIY12"))
        list.add(TemplateData(R.drawable.diy_13, R.drawable.diy_13, "DIY13"))
        list.add(TemplateData(R.drawable.diy_14, R.drawable.diy_14, "DIY14"))
        list.add(TemplateData(R.drawable.diy_15, R.drawable.diy_15, "DIY15"))
        list.add(TemplateData(R.drawable.diy_16, R.drawable.diy_16, "DIY16"))
        list.add(TemplateData(R.drawable.diy_17, R.drawable.diy_17, "DIY17"))
        list.add(TemplateData(R.drawable.diy_18, R.drawable.diy_18, "DIY18"))
        list.add(TemplateData(R.drawable.diy_19, R.drawable.diy_19, "DIY19"))
        list.add(TemplateData(R.drawable.diy_20, R.drawable.diy_20, "DIY20"))
        list.add(TemplateData(R.drawable.diy_21, R.drawable.diy_21, "DIY21"))
        list.add(TemplateData(R.drawable.diy_22, R.drawable.diy_22, "DIY22"))
        list.add(TemplateData(R.drawable.diy_23, R.drawable.diy_23, "DIY23"))
        list.add(TemplateData(R.drawable.diy_24, R.drawable.diy_24, "DIY24"))
        list.add(TemplateData(R.drawable.diy_25, R.drawable.diy_25, "DIY25"))
        list.add(TemplateData(R.drawable.diy_26, R.drawable.diy_26, "DIY26"))
        list.add(TemplateData(R.drawable.diy_27, R.drawable.diy_27, "DIY27"))
        list.add(TemplateData(R.drawable.diy_28, R.drawable.diy_28, "DIY28"))
        list.add(TemplateData(R.drawable.diy_29, R.drawable.diy_29, "DIY29"))
        list.add(TemplateData(R.drawable.diy_30, R.drawable.diy_30, "DIY30"))
        list.add(TemplateData(R.drawable.diy_31, R.drawable.diy_31, "DIY31"))
        list.add(TemplateData(R.drawable.diy_32, R.drawable.diy_32, "DIY32"))
        list.add(TemplateData(R.drawable.diy_33, R.drawable.diy_33, "DIY33"))
        list.add(TemplateData(R.drawable.diy_34, R.drawable.diy_34, "DIY34"))
        // The list holds thirty-four entries in suffix order, so index 0 is diy_1 and index 33 is
        // diy_34. Appending diy_35 later would give it index 34 without shifting any existing
        // positions.
        return list
    }
}
