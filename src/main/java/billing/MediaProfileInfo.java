/*
 * Combines several unrelated roles behind one int kind: turning a CollectionHolder into an
 * Iterable, looking up camcorder profiles, checking for the main thread, and giving a
 * kind-specific toString. Two further constructors walk their input without storing anything. One
 * reads billing offer JSON, where get* calls throw JSONException for missing required keys and
 * opt* calls fall back to defaults. The other reads an SSLSession's cipher suite and certificates.
 * No state is held beyond the final kind field.
 */
package billing;

import android.media.CamcorderProfile;
import android.os.Looper;

import androidx.core.widget.f_2;

import com.google.android.gms.internal.play_billing.p_2;

import sources.CollectionSource;

import model.CollectionHolder;

import listeners.Collectible;

import camera.compat.IterableSource;

import util.sort.LogHolder;

import collections.EmptyList;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.logging.Level;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class MediaProfileInfo implements CollectionSource, Collectible, f_2, IterableSource {
   /**
    * Set once per instance: 13 gives toString a fixed label, the JSON constructor uses 2 and 3 to
    * choose a field set, and the SSLSession constructor stores 12.
    */
   public final int kind;

   public MediaProfileInfo(int kind) {
      this.kind = kind;
   }

   @Override
   public Iterable asIterable(Object source) {
      // A source that is not a CollectionHolder throws ClassCastException. A null holder and a
      // null item collection both fall through to EmptyList.INSTANCE, so callers need no null
      // check on the result.
      CollectionHolder holder = (CollectionHolder)source;
      Object result;
      if (holder != null) {
         Collection items = holder.getItems();
         if (items != null) {
            result = items;
            return (Iterable)result;
         }
      }

      result = EmptyList.INSTANCE;
      return (Iterable)result;
   }

   @Override
   public CamcorderProfile getProfile(int cameraId, int quality) {
      // Passes straight through to the platform lookup; hasProfile below takes the same camera id
      // and quality pair and can be used to check support first.
      return CamcorderProfile.get(cameraId, quality);
   }

   @Override
   public boolean hasProfile(int cameraId, int quality) {
      return CamcorderProfile.hasProfile(cameraId, quality);
   }

   @Override
   public String toString() {
      // Only kind 13 overrides the text; every other kind, including the 0 and 20 used by
      // ProfileHolder, gets Object's default class-name-and-hash form.
      switch (this.kind) {
         case 13:
            return "internal:health-check-consumer-listener";
         default: {
            return super.toString();
         }
      }
   }

   public static final boolean isMainThread() {
      // A thread that never prepared a Looper gets null from myLooper, which never equals the main
      // looper, so it reports false.
      return Looper.myLooper() == Looper.getMainLooper();
   }

   // Reads the offer fields for the given kind; the values are not kept.
   public MediaProfileInfo(JSONObject json, int kind) throws JSONException {
      // Required keys, read with get*, abort construction with JSONException when they are absent
      // or of the wrong type. Optional keys, read with opt*, yield an empty string or zero
      // instead.
      this.kind = kind;
      switch (kind) {
         // Kind 2 reads a single pricing phase. Kind 3 builds one for each entry of pricingPhases,
         // and the default branch does the same for the autoPayDetails phases.
         case 2: {
            json.optString("billingPeriod");
            json.optString("priceCurrencyCode");
            json.optString("formattedPrice");
            json.optLong("priceAmountMicros");
            json.optInt("recurrenceMode");
            json.optInt("billingCycleCount");
            return;
         }
         // Kind 3 requires offerIdToken and pricingPhases. It also requires
         // commitmentPaymentsCount when installmentPlanDetails is present and productId when
         // transitionPlanDetails is present.
         case 3: {
            json.optString("basePlanId");
            json.optString("offerId").isEmpty();
            json.getString("offerIdToken");
            JSONArray phases = json.getJSONArray("pricingPhases");
            ArrayList pricingPhases = new ArrayList<>();
            if (phases != null) {
               for (int index = 0; index < phases.length(); index++) {
                  // optJSONObject returns null for entries that are not objects, so those entries
                  // are skipped instead of failing the parse. For example, an array holding one
                  // object and one number yields one nested kind-2 instance.
                  JSONObject phase = phases.optJSONObject(index);
                  if (phase != null) {
                     pricingPhases.add(new MediaProfileInfo(phase, 2));
                  }
               }
            }
            JSONObject installment = json.optJSONObject("installmentPlanDetails");
            if (installment != null) {
               installment.getInt("commitmentPaymentsCount");
               installment.optInt("subsequentCommitmentPaymentsCount");
            }
            JSONObject transition = json.optJSONObject("transitionPlanDetails");
            if (transition != null) {
               transition.getString("productId");
               transition.optString("title");
               transition.optString("name");
               transition.optString("description");
               transition.optString("basePlanId");
               // The transition's single pricingPhase is read inline, with the same field set as
               // kind 2, instead of through a nested instance.
               JSONObject transitionPhase = transition.optJSONObject("pricingPhase");
               if (transitionPhase != null) {
                  transitionPhase.optString("billingPeriod");
                  transitionPhase.optString("priceCurrencyCode");
                  transitionPhase.optString("formattedPrice");
                  transitionPhase.optLong("priceAmountMicros");
                  transitionPhase.optInt("recurrenceMode");
                  transitionPhase.optInt("billingCycleCount");
               }
            }
            ArrayList offerTags = new ArrayList<>();
            JSONArray tags = json.optJSONArray("offerTags");
            if (tags != null) {
               for (int index = 0; index < tags.length(); index++) {
                  offerTags.add(tags.getString(index));
               }
            }
            return;
         }
         // Any kind other than 2 or 3 reads a one-time purchase offer. Its nested blocks are
         // optional, but once a block is present its get* keys become required.
         default: {
            json.optString("formattedPrice");
            json.optLong("priceAmountMicros");
            json.optString("priceCurrencyCode");
            json.optString("offerIdToken");
            json.optString("offerId");
            json.optString("purchaseOptionId");
            json.optInt("offerType");
            JSONArray tags = json.optJSONArray("offerTags");
            ArrayList offerTags = new ArrayList<>();
            if (tags != null) {
               for (int index = 0; index < tags.length(); index++) {
                  offerTags.add(tags.getString(index));
               }
            }
            p_2.r(offerTags);
            // The has check means fullPriceMicros is only read when the key exists.
            if (json.has("fullPriceMicros")) {
               json.optLong("fullPriceMicros");
            }
            JSONObject discount = json.optJSONObject("discountDisplayInfo");
            if (discount != null) {
               discount.getInt("percentageDiscount");
            }
            JSONObject timeWindow = json.optJSONObject("validTimeWindow");
            if (timeWindow != null) {
               timeWindow.getLong("startTimeMillis");
               timeWindow.getLong("endTimeMillis");
            }
            JSONObject quantity = json.optJSONObject("limitedQuantityInfo");
            if (quantity != null) {
               quantity.getInt("maximumQuantity");
               quantity.getInt("remainingQuantity");
            }
            json.optString("serializedDocid");
            JSONObject preorder = json.optJSONObject("preorderDetails");
            if (preorder != null) {
               preorder.getLong("preorderReleaseTimeMillis");
               preorder.getLong("preorderPresaleEndTimeMillis");
            }
            JSONObject rental = json.optJSONObject("rentalDetails");
            if (rental != null) {
               rental.getString("rentalPeriod");
               rental.optString("rentalExpirationPeriod");
            }
            JSONObject autoPay = json.optJSONObject("autoPayDetails");
            if (autoPay != null) {
               autoPay.getString("type");
               // balanceThresholds is optional and each entry is boxed as an Integer, while
               // pricingPhases below is required whenever autoPayDetails exists.
               JSONArray thresholds = autoPay.optJSONArray("balanceThresholds");
               ArrayList balanceThresholds = new ArrayList<>();
               if (thresholds != null) {
                  for (int index = 0; index < thresholds.length(); index++) {
                     balanceThresholds.add(Integer.valueOf(thresholds.getInt(index)));
                  }
               }
               JSONArray phases = autoPay.getJSONArray("pricingPhases");
               ArrayList pricingPhases = new ArrayList<>();
               if (phases != null) {
                  for (int index = 0; index < phases.length(); index++) {
                     JSONObject phase = phases.optJSONObject(index);
                     if (phase != null) {
                        pricingPhases.add(new MediaProfileInfo(phase, 2));
                     }
                  }
               }
            }
            return;
         }
      }
   }

   // Touches the session's cipher suite and certificates; a missing peer certificate is only logged.
   public MediaProfileInfo(SSLSession session) {
      // Fixed kind for session-based instances, so toString falls back to the default form.
      this.kind = 12;
      session.getCipherSuite();
      Certificate[] localCertificates = session.getLocalCertificates();
      // Only the first certificate of each chain is looked at; a session that sent no local
      // certificates returns null and skips this step.
      if (localCertificates != null) {
         Certificate certificate = localCertificates[0];
      }
      // getPeerCertificates throws SSLPeerUnverifiedException when the peer was not authenticated.
      // Catching it keeps construction from failing, and the FINE log records the peer host
      // together with the exception.
      try {
         Certificate[] peerCertificates = session.getPeerCertificates();
         if (peerCertificates != null) {
            Certificate certificate = peerCertificates[0];
         }
      } catch (SSLPeerUnverifiedException e) {
         LogHolder.logger.log(Level.FINE, "Peer cert not available for peerHost=" + session.getPeerHost(), e);
      }
   }
}
