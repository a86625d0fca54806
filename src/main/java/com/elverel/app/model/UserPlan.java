/*
 * Holds a plan response mapped from JSON: a status string, a message string and a nested
 * UserSubscription. The no-argument constructor passes mask 7, which sets all three bits. Status
 * and message become empty, and the subscription becomes a fresh UserSubscription built through
 * that class's own mask constructor with mask 15. equals and hashCode hand the nested part to
 * UserSubscription.
 */
package com.elverel.app.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings ( "unused" )
public final class UserPlan
{
    @NotNull
    @SerializedName ( "status" )
    private String status;

    @NotNull
    @SerializedName ( "message" )
    private String message;

    @NotNull
    @SerializedName ( "userSubscription" )
    private UserSubscription userSubscription;

    public UserPlan ()
    {
        this ( null , null , null , 7 , null );
    }

    @NotNull
    public final String getStatus ()
    {
        return status;
    }

    @NotNull
    public final UserSubscription getUserSubscription ()
    {
        return userSubscription;
    }

    @NotNull
    @Override
    public String toString ()
    {
        return "UserPlan(status=" + status + ", message=" + message + ", userSubscription=" + userSubscription + ")";
    }

    public UserPlan ( @NotNull final String status , @NotNull final String message , @NotNull final UserSubscription userSubscription )
    {
        Intrinsics.checkParameterIsNotNull ( status , "status" );
        Intrinsics.checkParameterIsNotNull ( message , "message" );
        Intrinsics.checkParameterIsNotNull ( userSubscription , "userSubscription" );
        this.status = status;
        this.message = message;
        this.userSubscription = userSubscription;
    }

    // Every argument whose bit is set in mask is replaced by its default value.
    public UserPlan ( String status , String message , UserSubscription userSubscription , int mask , DefaultConstructorMarker marker )
    {
        // Each defaulted call creates a new UserSubscription, so two default plans never share
        // one. Whether they compare equal depends on UserSubscription.equals.
        this ( ( mask & 1 ) != 0 ? "" : status ,
                ( mask & 2 ) != 0 ? "" : message ,
                ( mask & 4 ) != 0 ? new UserSubscription ( null , null , null , null , 15 , null ) : userSubscription );
    }

    @Override
    public boolean equals ( Object object )
    {
        // Intrinsics.areEqual returns true for two nulls and otherwise calls equals on the first
        // value, so comparing plans includes comparing their subscriptions.
        return this == object || object instanceof UserPlan &&
                Intrinsics.areEqual ( status , ( ( UserPlan ) object ).status ) &&
                Intrinsics.areEqual ( message , ( ( UserPlan ) object ).message ) &&
                Intrinsics.areEqual ( userSubscription , ( ( UserPlan ) object ).userSubscription );
    }

    @Override
    public int hashCode ()
    {
        int result = status != null ? status.hashCode () : 0;
        result = 31 * result + ( message != null ? message.hashCode () : 0 );
        // A null subscription contributes 0; otherwise the result of UserSubscription.hashCode is
        // folded in.
        result = 31 * result + ( userSubscription != null ? userSubscription.hashCode () : 0 );

        return result;
    }
}
