// Stand-in for the OneSignal push SDK's outcome event, which is not served: the recovered outcome
// classes in com.onesignal.n3 only hold and pass it, so it carries no members.
package com.onesignal.outcomes.domain;

public class OSOutcomeEventParams {
}
