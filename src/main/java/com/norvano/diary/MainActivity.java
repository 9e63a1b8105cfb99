/*
 * Reads every diary row into DataModel objects when created and gives that list to Custom_Adopter.
 * A tapped row starts Update_Data, the add button starts Add_Data, and the menu starts
 * Change_Password. When the "pass" preferences hold the lock flag and the screen was launched from
 * outside, a password dialog covers the list.
 */
package com.norvano.diary;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * The app's start: lists every saved entry through Custom_Adopter and leads to the other screens.
 * Each of them ends by starting a new MainActivity, so this screen finishes itself on the way out
 * and the back stack holds one MainActivity.
 */
public class MainActivity extends AppCompatActivity {
    ListView list;
    Button add;
    DataBaseHelper dataBaseHelper;
    /**
     * The same list the adapter shows, so a tapped position indexes it directly.
     */
    ArrayList<DataModel> dataModels;
    Custom_Adopter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        dataBaseHelper = new DataBaseHelper(this);
        dataModels = new ArrayList<>();
        Cursor cursor = dataBaseHelper.get_all();
        // Columns are read by position: 0 id, 1 date, 2 title, 3 detail, 4 tf, 5 df. getString on
        // the integer id gives its text, so the first row's id arrives as "1".
        while (cursor.moveToNext()) {
            dataModels.add(new DataModel(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                    cursor.getString(3), cursor.getInt(4), cursor.getInt(5)));
        }
        // The models hold plain values, so the cursor can be closed as soon as they are built.
        cursor.close();

        list = findViewById(R.id.list);
        adapter = new Custom_Adopter(dataModels, this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                Intent intent = new Intent(getApplicationContext(), Update_Data.class);
                // Update_Data finds the row again by this id; it reads nothing else from this
                // screen.
                intent.putExtra("id", dataModels.get(position).getId());
                startActivity(intent);
                finish();
            }
        });

        add = findViewById(R.id.add);
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getApplicationContext(), Add_Data.class));
                finish();
            }
        });

        // Only a launch (action MAIN) asks; the app's own screens start MainActivity with no
        // action.
        SharedPreferences prefs = getSharedPreferences("pass", MODE_PRIVATE);
        // "check" defaults to false, so there is no lock until Change_Password stores it. An
        // intent with no action gives null here, and ACTION_MAIN.equals(null) is false, so screens
        // that restart MainActivity pass straight through.
        if (Intent.ACTION_MAIN.equals(getIntent().getAction()) && prefs.getBoolean("check", false)) {
            ask_password(prefs.getString("p1", ""));
        }
    }

    /**
     * Keeps the entries behind a dialog that cannot be cancelled until the stored password is
     * entered.
     */
    private void ask_password(final String password) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.password_dialog);
        // With cancelling off, neither the back key nor a touch outside closes the dialog, so only
        // the unlock button's match can dismiss it.
        dialog.setCancelable(false);
        final EditText pass = dialog.findViewById(R.id.pass);
        Button unlock = dialog.findViewById(R.id.unlock);
        unlock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An exact, case-sensitive match. A wrong entry only shows a toast and leaves the
                // dialog up, with no limit on tries.
                if (pass.getText().toString().equals(password)) {
                    dialog.dismiss();
                } else {
                    Toast.makeText(MainActivity.this, "Wrong Password", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.password) {
            startActivity(new Intent(getApplicationContext(), Change_Password.class));
            finish();
            return true;
        }
        // Any item other than password goes to Activity's default handling.
        return super.onOptionsItemSelected(item);
    }
}
