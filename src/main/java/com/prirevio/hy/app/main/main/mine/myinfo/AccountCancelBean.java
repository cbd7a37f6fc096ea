/*
 * Holds an availability flag and a list of enterprise names.
 */
package com.prirevio.hy.app.main.main.mine.myinfo;

import java.util.List;

/**
 * 注销账号提醒
 */
public class AccountCancelBean {


    public boolean availableFlag;
    public List<String> createEnterpriseNameList;

}
