/*
 * Request body for joining an enterprise by invitation, sent by
 * JoinEnterprisePresenter.toJoinEnterprise.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;

public class JoinInviteParam implements Serializable {
    public String enterpriseUuid;
    public String userName;
}
