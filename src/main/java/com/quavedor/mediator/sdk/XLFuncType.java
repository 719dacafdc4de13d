/*
 * Integer codes naming optional channel features: 0 for undefined, 101 to 109 in sequence, and 120
 * on its own. They are plain int constants rather than an enum, so nothing checks that a passed
 * value is one of them.
 */
package com.quavedor.mediator.sdk;

public class XLFuncType {
	public static final int UNDEFIEND = 0x00;// 未定义
	public static final int ENTER_BBS = 101;// 进入渠道论坛
	public static final int ENTER_PLATFORM = 102;// 进入渠道平台
	public static final int SHOW_TOOLBAR = 103;// 显示渠道悬浮工具栏
	public static final int HIDE_TOOLBAR = 104;// 隐藏悬浮工具栏
	public static final int REAL_NAME_REGISTER = 105;// 渠道实名认证
	public static final int ANTI_ADDICTION_QUERY = 106;// 渠道防沉迷查询
	public static final int SWITCH_ACCOUNT = 107;// 切换账号
	public static final int SHARE = 108;// 账号分享
	public static final int CUSTOM = 109;// 自定义功能

	public static final int SPLASH = 120;// 专门显示渠道的欢迎LOGO
}
