/*
 * Serializable request body that carries a list of user account id strings.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;
import java.util.List;

public class MessageCountParam implements Serializable {

    public List<String> userAccountIdList;
}
