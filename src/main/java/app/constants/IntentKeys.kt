/*
 * Holds the string keys for extras passed between screens; the sender and receiver must use the
 * same constant, or the reader finds nothing under its key.
 */
package app.constants

/**
 *  * @description intent 传值key
 
 */
object IntentKeys {
    /**
     * These five generic keys are shared across screens, so one Intent can carry only one value
     * under each of them.
     */
    const val TEST_KEY = "test"
    const val TAG_KEY = "tag"
    const val TYPE_KEY = "type"
    const val POSITION_KEY = "position"
    const val LIST_KEY = "list"

    /**
     * 拼图图片列表
     */
    const val PUZZLE_IMAGE_BEAN_LIST_KEY  = "intent_puzzle_imagebean_list"
    /**
     * 播放视频url
     */
    const val VIDEO_URL_KEY = "videoUrl"


    /**
     * 美妆 传递模板原始数据
     */
    const val MAKE_UP_BEAN_KEY = "make_up_bean"

    /**
     * 相册时间
     */
    const val PHOTO_ALBUM_TIMESTAMP_KEY = "photo_album_timestamp"


    /**
     * 相册图片集合
     */
    const val PHOTO_ALBUM_LIST_KEY = "photo_album_list"

    /**
     * 传递模板类型
     */
    const val SHOW_TEMPLATE_TYPE_KEY = "show_template_type"


    /**
     * A template's thumbnail resource id, resource id and name travel as three separate extras.
     */
    const val TEMPLATE_RES_ID_THUMB_KEY = "template_res_id_thumb"
    const val TEMPLATE_RES_ID_KEY = "template_res_id"
    const val TEMPLATE_NAME_KEY = "template_name"

    const val TEMPLATE_DATA_KEY = "template_data"

    /**
     * 标签值，是否喜欢
     */
    const val TEMPLATE_FAVORED_KEY = "template_favored"

    const val DIY_PAPER_DATA_KEY = "diy_paper_data"


}
