/*
 * Login response holding the token, which both login presenters hand to their views.
 */
package com.prirevio.hy.app.main.login.entity;

import java.io.Serializable;

public class LoginResult implements Serializable {

    public String token;

}
