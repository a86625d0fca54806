package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Reply of the my-network calls (groups, a group's members or updates, member search): status
 * ("True" on success), message, the user's groups, the details of the group asked for and the
 * persona filters. The screens fill groupDetails from groups when the reply has none.
 */
public final class MyNetworkResponse {
    @SerializedName("status")
    private String status;
    @SerializedName("message")
    private String message;
    @SerializedName("groups")
    private List<GroupData> groups;
    @SerializedName("group_details")
    private List<GroupData> groupDetails;
    @SerializedName("filters")
    private List<NetworkFilters> filters;

    public MyNetworkResponse() {
        this("", "", new ArrayList<GroupData>(), new ArrayList<GroupData>(), new ArrayList<NetworkFilters>());
    }

    public MyNetworkResponse(String status, String message, List<GroupData> groups, List<GroupData> groupDetails, List<NetworkFilters> filters) {
        this.status = status;
        this.message = message;
        this.groups = groups;
        this.groupDetails = groupDetails;
        this.filters = filters;
    }

    public final String getStatus() {
        return status;
    }

    public final String getMessage() {
        return message;
    }

    public final List<GroupData> getGroups() {
        return groups;
    }

    public final List<GroupData> getGroupDetails() {
        return groupDetails;
    }

    public final void setGroupDetails(List<GroupData> groupDetails) {
        this.groupDetails = groupDetails;
    }

    public final List<NetworkFilters> getFilters() {
        return filters;
    }
}
