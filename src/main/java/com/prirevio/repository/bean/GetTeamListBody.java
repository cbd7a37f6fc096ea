/*
 * Request body whose single flag, isMyCreate, is set by the constructor.
 */
package com.prirevio.repository.bean;

public class GetTeamListBody {
    public int isMyCreate;//是否创建 0否 1是

    public GetTeamListBody(int isMyCreate) {
        this.isMyCreate = isMyCreate;
    }
}
