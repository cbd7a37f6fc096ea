/*
 * Unread message count paired with the user account id it belongs to.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class MessageCount implements Serializable {
    public int unreadNum;

    public String userAccountId;
}
