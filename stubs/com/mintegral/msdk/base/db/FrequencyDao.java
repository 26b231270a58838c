// Stand-in for the Mintegral SDK's frequency table: the records kept in memory, one per campaign.
package com.mintegral.msdk.base.db;

import com.mintegral.msdk.base.entity.FrequencyEntity;

import java.util.HashMap;
import java.util.Map;

public class FrequencyDao {
    private static FrequencyDao instance;
    /**
     * Lost when the process ends, unlike the SDK's rows kept in its database.
     */
    private final Map<String, FrequencyEntity> records = new HashMap<>();

    public static synchronized FrequencyDao getInstance(DatabaseHelper helper) {
        if (instance == null) {
            instance = new FrequencyDao();
        }
        return instance;
    }

    public synchronized boolean exists(String campaignId) {
        return records.containsKey(campaignId);
    }

    public synchronized void increaseImpressionCount(String campaignId) {
        FrequencyEntity record = records.get(campaignId);
        record.setImpressionCount(record.getImpressionCount() + 1);
    }

    public synchronized void insert(FrequencyEntity record) {
        records.put(record.getCampaignId(), record);
    }

    public synchronized FrequencyEntity find(String campaignId) {
        return records.get(campaignId);
    }
}
