package app.net.config

/**
 *  * @description 全局配置
 
 */
data class Config(
    var baseUrl: String =  "",
    var connectTime: TimeConfig =  TimeConfig(),
    var writeTime: TimeConfig =  TimeConfig(),
    var readTime: TimeConfig =  TimeConfig(),
    var headers: HashMap<String, String> =  HashMap(),
    var debug: Boolean = true,
)
