package com.dornera.installbox.others.view;

/**
 * 解锁提示框 (拦截器中只作为字段类型)
 */
public class UnLockAlertDialog {
}
