// Shared by the analytics pages: the table, the school list, the contribution table that the app fills.
// Fills table #data with one row per object; cols = [[field, heading, format?], ...].
function table(rows, cols) {
    var t = document.getElementById("data");
    t.innerHTML = "";
    var head = t.insertRow();
    cols.forEach(function (c) {
        var th = document.createElement("th");
        th.textContent = c[1];
        head.appendChild(th);
    });
    rows.forEach(function (r) {
        var tr = t.insertRow();
        cols.forEach(function (c) {
            var v = r[c[0]];
            tr.insertCell().textContent = v == null ? "" : (c[2] ? c[2](v) : v);
        });
    });
    if (!rows.length) {
        t.insertRow().insertCell().textContent = "No data";
    }
}

// Called by the app with the work nodes (schools).
function listSchools(list) {
    var s = document.getElementById("school"), seen = {};
    s.innerHTML = "<option value=\"\">Select a school</option>";
    list.forEach(function (w) {
        if (!seen[w.workNodeId]) {
            seen[w.workNodeId] = true;
            s.add(new Option(w.workNodeName, w.workNodeId));
        }
    });
}

// "USER_EMOTION.HAPPY" -> "HAPPY"
function code(v) {
    return String(v).replace(/^.*\./, "");
}

// Fills the table with contribution rows, person = [field, heading] of the other party; tapping a
// micro-milestone shows it in full.
function contributions(rows, person) {
    table(rows, [["school", "School"], ["mileStone", "Micro-milestone"], person, ["emotion", "Emotion", code],
        ["stakeHolderInvolvement", "Stakeholder Involvement", code], ["timeSpent", "Time Spent"],
        ["contributedDate", "Contributed Date"]]);
    var t = document.getElementById("data");
    for (var i = 1; i <= rows.length; i++) {
        t.rows[i].cells[1].onclick = function () {
            Android.showPopOver(this.textContent);
        };
    }
}
