package ad.keepscreen

/**
 * @param funcAlias 别名标识
 * @param funcIconRes 图标
 * @param funcAdornRes 图标修饰
 * @param funcTitle 标题
 * @param funcDesc 描述
 * @param bgColor 背景色
 */
data class KeepScreenItem(
    val funcAlias: String, //别名标识
    val funcIconRes: Int,  //图标
    val funcAdornRes: Int,
    val funcTitle: String,
    val funcDesc: String,
    val bgColor: Int   //背景色
)
