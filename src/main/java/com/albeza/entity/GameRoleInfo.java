/*
 * Mutable holder for the server and role that a payment is made for. Each field starts null and
 * each setter stores its value unchanged.
 */
package com.albeza.entity;

public class GameRoleInfo {

    private String serverID;
    /**
     * The test expects a role ID containing a space, such as "r 1", to appear as "r+1" in the
     * channel's callback info.
     */
    private String gameRoleID;
    private String serverName;
    private String gameRoleName;

    public String getServerID() {
        return serverID;
    }

    public void setServerID(String serverID) {
        this.serverID = serverID;
    }

    public String getGameRoleID() {
        return gameRoleID;
    }

    public void setGameRoleID(String gameRoleID) {
        this.gameRoleID = gameRoleID;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getGameRoleName() {
        return gameRoleName;
    }

    public void setGameRoleName(String gameRoleName) {
        this.gameRoleName = gameRoleName;
    }
}
