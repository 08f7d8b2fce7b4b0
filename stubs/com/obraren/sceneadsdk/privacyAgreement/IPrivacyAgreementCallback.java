/*
 * Stand-in for the SDK's privacy agreement callback (the SDK is not here).
 */
package com.obraren.sceneadsdk.privacyAgreement;

public interface IPrivacyAgreementCallback {

    void doAfterAgreed();
}
