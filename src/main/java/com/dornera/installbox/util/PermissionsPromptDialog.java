package com.dornera.installbox.util;

/**
 * 权限说明弹窗 (工具页只作为字段类型)
 */
public class PermissionsPromptDialog {
}
