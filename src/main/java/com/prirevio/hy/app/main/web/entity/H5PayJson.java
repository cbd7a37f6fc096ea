/*
 * Holds a solution flag and two order identifiers. isSolution returns true only when solutionFlag
 * is exactly 1.
 */
package com.prirevio.hy.app.main.web.entity;

import java.io.Serializable;

public class H5PayJson implements Serializable {

    public int solutionFlag;
    public String businessOrderUuid;
    public String platformOrderNumber;

    public boolean isSolution() {
        return solutionFlag == 1;
    }
}
