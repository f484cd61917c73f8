// Stand-in for the skip-evaluation algorithm library (com.algorithm.skipevaluation), which no registry serves: reads the rules from a JSON file in the app's assets.
package com.algorithm.skipevaluation.analyzer.config;

import android.content.Context;

import com.algorithm.skipevaluation.analyzer.entity.AnalyzerConfig;
import com.algorithm.skipevaluation.exception.InternalException;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

public class JsonAnalyzerConfigReader implements AnalyzerConfigReader {
    private final Context context;
    private final String fileName;

    public JsonAnalyzerConfigReader(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public AnalyzerConfig read() throws InternalException {
        try (Reader reader = new InputStreamReader(context.getAssets().open(fileName), StandardCharsets.UTF_8)) {
            AnalyzerConfig config = new Gson().fromJson(reader, AnalyzerConfig.class);
            if (config == null) {
                throw new InternalException(fileName + " is empty", null);
            }
            return config;
        } catch (IOException | JsonParseException e) {
            throw new InternalException("cannot read " + fileName, e);
        }
    }
}
