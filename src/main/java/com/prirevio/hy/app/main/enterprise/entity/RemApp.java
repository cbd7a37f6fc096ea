/*
 * Wrapper whose orders field holds the list of SuggestApp entries.
 */
package com.prirevio.hy.app.main.enterprise.entity;

import java.io.Serializable;
import java.util.List;

public class RemApp implements Serializable {
    public List<SuggestApp> orders;
}
